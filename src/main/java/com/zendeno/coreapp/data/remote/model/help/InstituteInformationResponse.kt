package com.zendeno.coreapp.data.remote.model.help

import java.io.Serializable

class InstituteInformationResponse : Serializable
