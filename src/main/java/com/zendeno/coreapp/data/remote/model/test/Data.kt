package com.zendeno.coreapp.data.remote.model.test

class Data
