package com.zendeno.coreapp.data.remote.model.freePdfData

class FreePdfRequest
