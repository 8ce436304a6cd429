/*
 * Wraps a File as a resource without reading it: handles accepts every source, and decode ignores
 * width, height and options.
 */
package file.resource;

import load.Options;
import load.ResourceDecoder;

import core.Resource;

import java.io.File;

public class FileDecoder implements ResourceDecoder<File, File> {

    @Override
    public boolean handles(File source, Options options) {
        return true;
    }

    @Override
    public Resource<File> decode(File source, int width, int height, Options options) {
        return new FileResource(source);
    }

}
