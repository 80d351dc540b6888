/*
 * Activity result payload; defaults give time 0000:00:00 and score 0.
 */
package com.beltenix.paditraining.api.request

data class RecordActivityRequest(var status: String = "", var time: String = "0000:00:00", var score: String = "0", var successStatus: String = "")
