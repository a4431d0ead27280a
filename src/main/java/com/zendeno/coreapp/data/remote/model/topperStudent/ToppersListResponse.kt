package com.zendeno.coreapp.data.remote.model.topperStudent

import java.io.Serializable

class ToppersListResponse : Serializable
