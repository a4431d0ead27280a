/*
 * Converts between the stored login-test row and the TestLoginData model, copying all nine fields
 * one to one.
 */
package test

import com.zendeno.coreapp.data.remote.model.test.TestLoginData

fun TestLoginDataEntity.toTestLoginData(): TestLoginData {
    return TestLoginData(
        testTypeId = testTypeId,
        createdBy = createdBy,
        allowedModules = allowedModules,
        active = active,
        testId = testId,
        startTime = startTime,
        endTime = endTime,
        testDuration = testDuration,
        createDateTime = createDateTime
    )
}

/**
 * Builds a new copy in which a null testId becomes an empty string, matching the entity's non-null
 * key. The other fields pass through unchanged.
 */
fun TestLoginData.normalizeTestLoginData():TestLoginData{
    return TestLoginData(
        testTypeId = testTypeId,
        createdBy = createdBy,
        allowedModules = allowedModules,
        active = active,
        testId = testId?:"",
        startTime = startTime,
        endTime = endTime,
        testDuration = testDuration,
        createDateTime = createDateTime
    )
}
