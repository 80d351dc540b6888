package com.beltenix.paditraining

import java.io.File
import java.nio.file.Files
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

/** Utils' rules for the files that downloads leave: unpacking an archive and the type a file opens as. */
class UtilsTest {

    @Test
    fun anArchiveWhoseEntryCannotBeReadDoesNotUnzip() {
        val folder = Files.createTempDirectory("unzip").toFile()
        val zip = File(folder, "package.zip")
        ZipOutputStream(zip.outputStream()).use {
            it.putNextEntry(ZipEntry("index.html"))
            // A patterned payload, so the entry is stored as real compressed blocks.
            it.write(ByteArray(4096) { i -> (i % 7).toByte() })
        }
        // The entry's compressed data follows the 30-byte local header, its name and extra field; 0xFF there is no
        // valid block.
        val bytes = zip.readBytes()
        // Offsets 26 and 28 hold the name and extra lengths, read as signed bytes; here both are
        // under 128.
        bytes[30 + bytes[26] + bytes[28]] = 0xFF.toByte()
        zip.writeBytes(bytes)
        // Failure to unzip is reported by returning false, not by throwing.
        assertFalse(Utils.unzip(zip, File(folder, "package")))
        folder.deleteRecursively()
    }

    @Test
    fun aFileNameWithoutADotOpensAsTheDefaultType() {
        // A name without a dot gives the PDF type, not an error.
        assertEquals("application/pdf", Utils.getType("guide"))
        assertEquals("application/msword", Utils.getType("guide.doc"))
    }
}
