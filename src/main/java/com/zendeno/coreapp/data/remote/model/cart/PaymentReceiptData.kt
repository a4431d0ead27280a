package com.zendeno.coreapp.data.remote.model.cart

import java.io.Serializable

class PaymentReceiptData : Serializable
