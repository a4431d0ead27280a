package com.zendeno.coreapp.data.remote.model.cart

class VerifyPaymentRequest
