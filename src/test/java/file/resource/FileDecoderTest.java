/*
 * Checks that FileDecoder accepts a file that does not exist, and that decode returns a resource
 * holding that same File object with size 1, whatever width and height are asked for.
 */
package file.resource;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import core.Resource;
import java.io.File;
import load.Options;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FileDecoderTest {
    @Test
    public void wrapsAnyFileAsItIs() {
        File file = new File("no/such/picture.gif");
        FileDecoder decoder = new FileDecoder();
        assertTrue(decoder.handles(file, new Options()));
        Resource<File> resource = decoder.decode(file, 10, 10, new Options());
        // assertSame requires the very object passed in, not just an equal path.
        assertSame(file, resource.get());
        assertEquals(1, resource.getSize());
    }
}
