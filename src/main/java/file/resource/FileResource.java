/*
 * Wraps a non-null File as a resource whose value is that same File object, checked once in the
 * constructor.
 */
package file.resource;

import util.Preconditions;

import core.Resource;

import java.io.File;

public class FileResource implements Resource<File> {
    public final File  file;

    public FileResource(File file) {
        Preconditions.checkNotNull(file, "Argument must not be null");
        this.file = file;
    }


    /**
     * Holds only the File reference, so there is nothing to release.
     */
    @Override
    public void recycle() {
    }


    @Override
    @SuppressWarnings("unchecked")
    public Class<File> getResourceClass() {
        return  (Class<File>) file.getClass() ;
    }


    @Override
    public final File get() {
        return this.file;
    }

    /**
     * Reports a fixed size of 1 whatever the file holds.
     */
    @Override
    public final int getSize() {
        return 1;
    }

}
