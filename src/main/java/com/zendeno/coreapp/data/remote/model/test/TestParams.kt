/*
 * Carries course, series, module, test item, timing, instruction and login values together in one
 * mutable object that Java serialization can write out and read back.
 */
package com.zendeno.coreapp.data.remote.model.test

import com.zendeno.coreapp.data.remote.model.courseSelection.CourseItem
import java.io.Serializable
import test.TestModuleEntity

/**
 * Every property has a default, so TestParams() builds an empty instance that callers fill field
 * by field; nullable strings start as null, the rest as empty strings, false or 0. Serializing it
 * also writes the referenced CourseItem, TestSeriesItem, TestModuleEntity, ModuleLoginDataItem
 * list and TestItems objects, so a non-null value of a type that is not serializable makes writing
 * throw NotSerializableException.
 */
data class TestParams(
    var course: CourseItem? = null,
    var testSeriesItem: TestSeriesItem? = null,
    var moduleList: TestModuleEntity? = null,
    var moduleListItem: List<ModuleLoginDataItem>? = null,
    var testItem: TestItems? = null,
    var isTest: Boolean = false,
    var subCategoryName: String = "",
    var typeTitle: String = "",
    var resultID: String = "",
    var authTestToken: String = "",
    var testDuration: String = "",
    var languageId: String = "",
    var currentModulePosition: Int = 0,
    var userName: String = "",
    var password: String = "",
    var seriesTypeName: String? = null,
    var fromWhere: String? = null,
    var testSeriesType: String? = null,
    var testSeriesId: String? = null,
    var position: Int = 0,
    var testType: String? = null,
    var moduleId: String? = null,
    var currentModuleID: String? = null,
    var moduleName: String? = null,
    var questionSet: String? = null,
    var questionCount: String? = null,
    var moduleMaxScore: String? = null,
    var moduleDuration: String? = null,
    var testInstruction: String? = null,
    var generalInstruction: String? = null,
    var isFrom : Boolean = false,
    var isFromDeepLink : Boolean = false,
    var isPurchasedFrom : String? = null
): Serializable
