package com.zendeno.coreapp.data.remote.model.review

class ReviewRequest
