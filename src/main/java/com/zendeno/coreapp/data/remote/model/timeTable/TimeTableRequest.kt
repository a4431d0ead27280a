package com.zendeno.coreapp.data.remote.model.timeTable

class TimeTableRequest
