package com.zendeno.coreapp.data.remote.model.help

import java.io.Serializable

class HelpCallResponse : Serializable
