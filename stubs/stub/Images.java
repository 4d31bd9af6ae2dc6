package stub;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

/**
 * Part of the server stand-in: the images that its replies name (Content/<folder>/<name>.png) are
 * plain placeholders, one solid colour per folder, from stubs/Content/<folder>.png.
 */
final class Images {
    private Images() {
    }

    static byte[] png(String path) throws IOException {
        String folder = path.split("/")[1];
        return Files.readAllBytes(Path.of("stubs/Content", folder + ".png"));
    }
}
