package com.zendeno.coreapp.data.remote.model.test

/** The data of a result request: the attempt's token and its module ids. */
typealias Data = QuestionModelData
