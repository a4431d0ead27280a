package com.zendeno.coreapp.data.remote.model.test

import java.io.Serializable

class QuestionModuleResponse : Serializable
