package com.zendeno.coreapp.data.remote.model.ebook

class AddEBookReviewRequest
