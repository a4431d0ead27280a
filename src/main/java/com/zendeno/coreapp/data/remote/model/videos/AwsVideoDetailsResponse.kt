package com.zendeno.coreapp.data.remote.model.videos

import java.io.Serializable

class AwsVideoDetailsResponse : Serializable
