package com.zendeno.coreapp.data.remote.model.topperStudent

class AddTopperReviewRequest
