package com.zendeno.coreapp.data.remote.model.currentAffair

import java.io.Serializable

class CurrentAffairWrapper : Serializable
