/*
 * Gson deserializer for Date fields that tries each pattern in PATTERNS in order and returns the
 * first successful parse. A blank string gives null. If no pattern fits, it throws
 * JsonParseException.
 */
package com.beltenix.paditraining.api

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import java.lang.reflect.Type
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Reads the API's ISO 8601 dates, with or without fractions of a second and an offset (none means UTC).
 */
class GsonDateDeSerializer : JsonDeserializer<Date> {
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): Date? {
        val text = json.asString
        if (text.isBlank()) return null
        for (pattern in PATTERNS) {
            // A new SimpleDateFormat is built for each attempt, because that class is not
            // thread-safe. The UTC zone matters only for patterns without XXX; the others take the
            // offset written in the text.
            val format = SimpleDateFormat(pattern, Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }
            try {
                return format.parse(text)
            } catch (ignored: ParseException) {
            }
        }
        throw JsonParseException("Unparseable date: $text")
    }

    private companion object {
        /**
         * Most specific pattern first. Parsing may stop before the end of the text, so
         * "yyyy-MM-dd" would accept "2021-03-04T10:20:30Z" and drop the time if it came earlier.
         */
        val PATTERNS = listOf(
            "yyyy-MM-dd'T'HH:mm:ss.SSSXXX",
            "yyyy-MM-dd'T'HH:mm:ssXXX",
            "yyyy-MM-dd'T'HH:mm:ss.SSS",
            "yyyy-MM-dd'T'HH:mm:ss",
            "yyyy-MM-dd"
        )
    }
}
