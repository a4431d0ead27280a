package com.zendeno.coreapp.data.remote.model.freePdfData

import java.io.Serializable

class FreePdfResponse : Serializable
