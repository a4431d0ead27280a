package com.zendeno.coreapp.data.remote.model.test;

import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;
import com.zendeno.coreapp.activities.ui.testSeries.Option;

import java.util.ArrayList;
import java.util.List;

/**
 * One question of a test module as the server sends it (statement, options keyed "A", "B", …, the
 * correct keys as a JSON array string, the marks as a JSON object string, the solution), with the
 * candidate's state beside it: the selected option keys, the review flag, the status code and the
 * seconds taken. The screens assign the selection both as read-only lists and as mutable ones, so
 * it is a plain List.
 */
public class Question {
    @SerializedName("questionId")
    public String questionId;
    @SerializedName("instructions")
    public String instructions;
    @SerializedName("questionStatement")
    public String questionStatement;
    @SerializedName("options")
    public JsonObject options;
    @SerializedName("optionsList")
    public List<Option> optionsList = new ArrayList<>();
    @SerializedName("correctAnswer")
    public String correctAnswer;
    @SerializedName("solution")
    public String solution;
    @SerializedName("questionMarks")
    public String questionMarks;
    @SerializedName("selectedOptions")
    public List<String> selectedOptions = new ArrayList<>();
    @SerializedName("isMarkedForReview")
    public boolean isMarkedForReview;
    @SerializedName("status")
    public String status;
    @SerializedName("timeTaken")
    public String timeTaken;
}
