/*
 * Static helpers for UTF-8 text streams, line files, directory listing, recursive delete and XML
 * parsing. Methods that take a close flag close the stream in a finally block only when the flag
 * is set, even if reading fails. Every line reader goes through the Reader-based readLines, which
 * buffers the input and can trim lines and drop blank ones. readList and the File-based readLines
 * treat a missing file as empty, and writeLines writes collections back in the same one-per-line
 * form.
 */
package com.sydetec.util;

import com.sydetec.core.db.DbSession;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.xml.sax.SAXException;

/**
 * Stream, file and line helpers. Text is UTF-8.
 */
public class IoUtils {

    /**
     * Swallowing the exception from close means cleanup in a finally block cannot replace an
     * exception that was already thrown.
     */
    public static void closeQuietly(Closeable c) {
        try {
            if (c != null) c.close();
        } catch (IOException e) {
            // quiet by design
        }
    }

    /** Closes the session; a null session is ignored. */
    public static void release(DbSession session) {
        if (session != null) session.close();
    }

    /**
     * Reads the whole stream into memory and then decodes it once as UTF-8. A multi-byte character
     * split across two 4096-byte reads is therefore decoded correctly.
     */
    public static String readString(InputStream is, boolean close) throws IOException {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            // The loop stops at -1, which marks the end of the stream. A read into a non-empty
            // buffer never returns zero, so the loop does not stop early.
            for (int n; (n = is.read(buf)) > 0;) out.write(buf, 0, n);
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } finally {
            if (close) closeQuietly(is);
        }
    }

    /** Hands each line to the sink; trim trims it, skipBlank drops empty lines. */
    public static void readLines(InputStream is, ThrowingMapper sink, boolean trim, boolean skipBlank, boolean close) throws IOException {
        try {
            // The inner call is told not to close the reader, because closing it would also close
            // is. This method closes is itself, and only when close is set.
            for (Object line : readLines(new InputStreamReader(is, StandardCharsets.UTF_8), trim, skipBlank, false)) {
                // All lines are read into a list before the first sink call. A sink that throws
                // therefore stops partway through a fully read input.
                sink.apply(line);
            }
        } finally {
            if (close) closeQuietly(is);
        }
    }

    public static List readLines(Reader reader, boolean trim, boolean skipBlank, boolean close) throws IOException {
        List lines = new ArrayList();
        try {
            BufferedReader br = new BufferedReader(reader);
            // readLine strips the line terminator and returns null at the end of the stream. A
            // last line that has no newline is still returned.
            for (String line; (line = br.readLine()) != null;) {
                if (trim) line = line.trim();
                // Only length zero counts as blank. With skipBlank alone, whitespace-only lines
                // are kept; with trim also set, they become empty and are dropped.
                if (!skipBlank || line.length() > 0) lines.add(line);
            }
        } finally {
            if (close) closeQuietly(reader);
        }
        return lines;
    }

    /** The file's lines; a missing file gives an empty list. */
    public static List readList(File file, boolean trim, boolean skipBlank) throws IOException {
        // The existence check avoids FileNotFoundException. The reader opened on the next line is
        // closed by readLines, because close is passed as true.
        if (!file.exists()) return new ArrayList();
        return readLines(new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8), trim, skipBlank, true);
    }

    public static Set<String> readLines(File file, boolean trim, boolean skipBlank) throws IOException {
        // Duplicate lines collapse to their first occurrence and file order is kept; for example,
        // the lines a, b, a give [a, b].
        return new LinkedHashSet<String>(readList(file, trim, skipBlank));
    }

    /** Writes one element per line, replacing the file. */
    public static void writeLines(File file, Collection lines) throws IOException {
        // Missing parent directories are created first. The result of mkdirs is not checked, so a
        // failure surfaces when the FileOutputStream is opened.
        if (file.getParentFile() != null) file.getParentFile().mkdirs();
        Writer w = new OutputStreamWriter(new FileOutputStream(file), StandardCharsets.UTF_8);
        try {
            // Concatenation writes a null element as "null". Every line ends with a newline,
            // including the last one.
            for (Object line : lines) w.write(line + "\n");
        } finally {
            // Closing flushes the writer's buffered output, so it runs even when a write throws.
            w.close();
        }
    }

    /** The directory's files; a missing directory gives an empty list. */
    public static List listFiles(File dir) {
        File[] files = dir == null ? null : dir.listFiles();
        // listFiles returns null for a missing path, a plain file or an I/O error. Every case
        // returns a new mutable list.
        return files == null ? new ArrayList() : new ArrayList(Arrays.asList(files));
    }

    public static void deleteRecursively(File file) {
        // Children are deleted first because File.delete fails on a non-empty directory. A plain
        // file has no children, so only the file itself is deleted, and delete failures are
        // ignored.
        for (Object child : listFiles(file)) deleteRecursively((File)child);
        file.delete();
    }

    public static Document parseXml(InputStream is, boolean close) throws IOException, ParserConfigurationException, SAXException {
        try {
            // A new builder is created on each call. Malformed input surfaces as SAXException, and
            // the stream is still closed when close is set.
            return DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(is);
        } finally {
            if (close) closeQuietly(is);
        }
    }
}
