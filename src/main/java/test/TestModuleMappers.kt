/*
 * Converts module data between the QuestionModuleDataItem model and the modules table row, field
 * for field, in both directions.
 */
package test

import com.zendeno.coreapp.data.remote.model.test.QuestionModuleDataItem

/**
 * All eleven fields are copied straight across, and nothing is defaulted in this direction.
 */
fun TestModuleEntity.toQuestionModuleDataItem(): QuestionModuleDataItem {
    return QuestionModuleDataItem(
        questionCount = questionCount,
        moduleDuration = moduleDuration,
        moduleType = moduleType,
        questionSet = questionSet,
        moduleName = moduleName,
        description = description,
        moduleMaxScore = moduleMaxScore,
        moduleId = moduleId,
        version = version,
        attemptedQuestionsData = attemptedQuestionsData,
        questionsData = questionsData
    )
}

/**
 * A null moduleId is stored as an empty string because the key column cannot be null. Every other
 * field is copied as is, nulls included.
 */
fun QuestionModuleDataItem.toTestModuleEntity(): TestModuleEntity {
    return TestModuleEntity(
        moduleId = moduleId?:"",
        questionCount = questionCount,
        moduleDuration = moduleDuration,
        moduleType = moduleType,
        questionSet = questionSet,
        moduleName = moduleName,
        description = description,
        moduleMaxScore = moduleMaxScore,
        version = version,
        attemptedQuestionsData = attemptedQuestionsData,
        questionsData = questionsData
    )
}
