/*
 * Room table row keyed by a string id, holding a platform label and JSON text.
 */
package com.beltenix.paditraining.db

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class ActivityEntity(
    @PrimaryKey
    var id: String,
    var platform: String,
    var json: String
)
