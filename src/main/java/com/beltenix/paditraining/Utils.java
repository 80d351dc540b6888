/*
 * Static file and text helpers used around downloaded content. unzip drives extraction: for each
 * archive entry it calls ensureWithinDirectory to check the canonical destination and then
 * extractZipEntry to copy the bytes. dirSize, getFileByName and getRealFile walk or inspect local
 * directories, and getFileSize asks a server for a length without downloading the body. getType
 * picks a MIME type that openFile can pass to another app through a FileProvider URI. The class
 * keeps no state apart from the compiled email pattern.
 */
package com.beltenix.paditraining;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import com.beltenix.paditraining.exception.DirectoryNotFoundException;
import com.beltenix.paditraining.exception.NoFileFoundException;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Enumeration;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import kotlin.io.FilesKt;

import org.apache.commons.text.StringEscapeUtils;

public class Utils {

    public static final Pattern VALID_EMAIL_ADDRESS_REGEX = Pattern.compile("^[A-Z0-9._%+-]+@[A-Z0-9.-]+\\.[A-Z]{2,6}$", Pattern.CASE_INSENSITIVE);

    /**
     * Throws when the canonical destination path does not lie inside the canonical top directory.
     * Canonical paths resolve ".." segments and symlinks before the comparison.
     */
    public static void ensureWithinDirectory(File targetFile, String topDir) throws Exception{

        // Retrieve the canonical paths of the target directory and the entry destination.
        String canonicalTopDir = new File(topDir).getCanonicalPath();
        String canonicalDestPath = targetFile.getCanonicalPath();

        // The separator is appended so a sibling with a longer name does not pass: with top
        // "/data/out", "/data/out2/x" fails while "/data/out/x" passes; a destination equal to the
        // top directory itself also fails.
        if (!canonicalDestPath.startsWith(canonicalTopDir + File.separator)) {
            throw new Exception(String.format("Found Zip Path Traversal Vulnerability with %s", canonicalDestPath));
        }
    }
    /**
     * Copies one entry in 1024-byte chunks. Errors are printed and rethrown, so the caller knows
     * the file was not written fully.
     */
    public static void extractZipEntry(ZipFile zipFile, ZipEntry zipEntry, File entryDestination) throws IOException {
        // Resources close in reverse order, so the buffered stream is flushed into the file stream
        // before that stream is closed.
        try (BufferedInputStream inputStream = new BufferedInputStream(zipFile.getInputStream(zipEntry));
             FileOutputStream outputStream = new FileOutputStream(entryDestination);
             BufferedOutputStream outputBuffer = new BufferedOutputStream(outputStream, 1024);
        ) {
            byte[] readBuffer = new byte[1024];
            int readLen;
            while ((readLen = inputStream.read(readBuffer, 0, 1024)) != -1) {
                outputBuffer.write(readBuffer, 0, readLen);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Only IOException can be thrown by the try body, so this rethrow still fits the
            // declared throws clause.
            throw e;
        }
    }

    /**
     * Returns the total byte length of a file, or of every file below a directory, using recursion
     * for subfolders; a path that does not exist counts as 0.
     */
    public static long dirSize(File dir) {
        if (dir.isFile()) return dir.length();
        if (!dir.exists()) return 0;
        long result = 0;
        // listFiles returns null when the path cannot be listed, and that directory then adds
        // nothing to the total.
        File[] fileList = dir.listFiles();
        if (fileList != null) {
            for (int i = 0; i < fileList.length; i++) {
                // Recursive call if it's a directory
                result += fileList[i].isDirectory() ? dirSize(fileList[i]) : fileList[i].length();
            }
        }
        return result;
    }

    /**
     * Depth-first search by exact file name; if root is a file, it is returned without its name
     * being compared.
     */
    public static File getFileByName(File root, String searchFile) throws DirectoryNotFoundException, FileNotFoundException {
        if (!root.exists()) {
            throw new DirectoryNotFoundException("directory not exist");
        }
        if (root.isFile()){
            return root;
        }
        File[] fileList = root.listFiles();
        // If the directory cannot be listed, requireNonNull throws NullPointerException rather
        // than one of the declared exceptions.
        for (int i = 0; i < Objects.requireNonNull(fileList).length; i++) {
            if (fileList[i].isDirectory()) {
                try {
                    // A failed search inside a subdirectory is swallowed, so the loop goes on to
                    // compare that directory's own name and then the remaining siblings.
                    return getFileByName(fileList[i], searchFile);
                } catch (Exception e) {
                    e.getLocalizedMessage();
                }
            }
            if (Objects.equals(searchFile, fileList[i].getName())) {
                return fileList[i];
            }
        }
        throw new FileNotFoundException(searchFile + " not found");
    }

    /**
     * Sends a HEAD request so only headers are fetched and reads the Content-Length;
     * HttpURLConnection reports -1 when the header is missing or too large for an int.
     */
    public static int getFileSize(URL url) throws IOException {
        HttpURLConnection httpConnection = null;
        int length =0;
        try {
            httpConnection = (HttpURLConnection) url.openConnection();
            httpConnection.setRequestMethod("HEAD");
            httpConnection.getInputStream();
            length= httpConnection.getContentLength();
        } finally {
            if ( httpConnection != null) {
                httpConnection.disconnect();
            }
        }
        return length;
    }
    /**
     * Returns the path itself when it is a file, otherwise the first entry of its listing, which
     * may be a directory and whose order listFiles does not guarantee.
     */
    public static File getRealFile(File rootFile) throws DirectoryNotFoundException, NoFileFoundException {
        if (!rootFile.exists()) {
            throw new DirectoryNotFoundException("directory not exist");
        }
        if (rootFile.isFile()) {
            return rootFile;
        }
        File[] fileList = rootFile.listFiles();
        if (fileList == null || fileList.length == 0) throw new NoFileFoundException("no given extension file found");
        return fileList[0];
    }

    /**
     * Maps the text from the last dot onward to a MIME type. Unlisted extensions and names without
     * a dot fall back to PDF, and the match is case-sensitive.
     */
    public static String getType(String filename) {
        String type = "application/pdf";// default type for unknown extensions
        // For "notes.v2.PDF" this yields ".PDF", which matches no case below, so the PDF default
        // stays.
        String extension = filename.substring(Math.max(filename.lastIndexOf('.'), 0));
        switch (extension) {
            case ".doc":
            case ".docx":
                type = "application/msword";
                break;
            case ".gif":
                type = "image/gif";
                break;
            case ".jpg":
            case ".png":
            case ".jpeg":
                type = "image/jpeg";
                break;
            case ".mp3":
            case ".wav":
                type = "audio/x-wav";
                break;
            case ".3gp":
            case ".avi":
            case ".mp4":
            case ".mpe":
            case ".mpg":
            case ".mpeg":
                type = "video/*";
                break;
            case ".ppt":
            case ".pptx":
                type = "application/vnd.ms-powerpoint";
                break;
            case ".rar":
                type = "application/x-rar-compressed";
                break;
            case ".zip":
                type = "application/zip";
                break;
            case ".rtf":
                type = "application/rtf";
                break;
            case ".txt":
                type = "text/plain";
                break;
            case ".xls":
            case ".xlsx":
                type = "application/vnd.ms-excel";
                break;
        }
        return type;
    }

    /**
     * Opens a local file in whichever app handles the MIME type; the path must lie under a
     * location the FileProvider with this authority is configured to share, or getUriForFile
     * throws.
     */
    public static void openFile(Context context, String url, String mimeType) {
        File file = new File(url);
        Uri uri = FileProvider.getUriForFile(context, "com.padi.learning.dev.provider", file);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, mimeType);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // With NO_HISTORY, the viewer activity is not kept in the back stack once the user leaves
        // it.
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        context.startActivity(intent);
    }

    /**
     * Strips at most one leading and one trailing double quote, then resolves Java escape
     * sequences: a quoted Hi followed by a backslash and n comes back as Hi and a real newline.
     */
    public static String removeQuotesAndUnescape(String value){
        return StringEscapeUtils.unescapeJava(value.replaceAll("^\"|\"$", ""));
    }

    /**
     * Returns false and stops at the first entry that would land outside targetDirectory or fails
     * to extract. Entries extracted before that point are left on disk.
     */
    public static boolean unzip(File zipFile, File targetDirectory){
        try (ZipFile zip = new ZipFile(zipFile)){
            // The target is created first so its canonical path exists for the containment check.
            targetDirectory.mkdirs();
            // Iterating over the zip entries.
            Enumeration<? extends ZipEntry> entries = zip.entries();
            while (entries.hasMoreElements()){
                ZipEntry zipEntry = entries.nextElement();
                // Extract each zip entry into targetDirectory.
                String entryName = zipEntry.getName();
                // Entry names can contain ".." segments, so the combined path is checked before
                // anything is written.
                File entryDestination = new File(targetDirectory, entryName);
                try {
                    ensureWithinDirectory(entryDestination,  targetDirectory.getPath());
                }catch (Exception e){
                    return false;
                }
                File parent = entryDestination.getParentFile();
                if (parent != null && !parent.exists()) {
                    parent.mkdirs();
                }
                // Directory entries only get their parent folders made here; file entries are
                // copied byte for byte.
                if (!zipEntry.isDirectory()) {
                    extractZipEntry(zip, zipEntry, entryDestination);
                }
            }
            return true;
        }catch (Exception exception){
            // Any failure, including an archive that cannot be opened, is printed and reported as
            // false.
            exception.printStackTrace();
        }
        return false;

    }

    /** Deletes a file, or a folder with everything in it. */
    public static void deleteFolder(File folder) {
        FilesKt.deleteRecursively(folder);
    }

    public static boolean validate(String emailAddress) {
        Matcher matcher = VALID_EMAIL_ADDRESS_REGEX.matcher(emailAddress);
        // find with the pattern's anchors behaves as a full match here.
        return matcher.find();
    }
}
