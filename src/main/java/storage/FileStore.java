package storage;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.List;

/**
 * Files kept by a store, each holding the version that wrote it.
 */
public abstract class FileStore {

    public VersionSource versionSource;

    public abstract List<File> listFiles();

    /**
     * The version a file holds; -1 for an unreadable file when quiet, else an
     * UncheckedIOException.
     */
    public static int readVersion(File file, boolean quiet) {
        // The stream closes on both the return and the throw.
        try (DataInputStream input = new DataInputStream(new FileInputStream(file))) {
            // The version is the first four bytes, read big-endian. A file shorter than that
            // throws EOFException, which is an IOException, so it counts as unreadable.
            return input.readInt();
        } catch (IOException e) {
            if (quiet) {
                return -1;
            }
            throw new UncheckedIOException(e);
        }
    }

    public static void delete(File file) {
        file.delete();
    }

    public interface VersionSource {
        int getVersion();
    }
}
