package com.zendeno.coreapp.data.remote.model.timeTable

import java.io.Serializable

class TimeTableResponse : Serializable
