package sound;

import java.io.IOException;

import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.Clip;
import javax.sound.sampled.DataLine;
import javax.sound.sampled.Line;
import javax.sound.sampled.LineUnavailableException;

/**
 * STAND-IN for a sound device's clip: it reads the sound's frames and, when started, prints the
 * sound's format and length instead of playing it.
 */
public class StubClip extends StubLine implements Clip {

    private AudioFormat format;
    private byte[] data;
    private int frameLength;
    private boolean open;
    private boolean running;

    @Override
    public void open(AudioFormat format, byte[] data, int offset, int bufferSize) throws LineUnavailableException {
        if (open) {
            throw new IllegalStateException("Clip already open.");
        }
        this.format = format;
        this.data = new byte[bufferSize];
        System.arraycopy(data, offset, this.data, 0, bufferSize);
        this.frameLength = bufferSize / format.getFrameSize();
        this.open = true;
    }

    @Override
    public void open(AudioInputStream stream) throws LineUnavailableException, IOException {
        byte[] bytes = stream.readAllBytes();
        open(stream.getFormat(), bytes, 0, bytes.length);
    }

    @Override
    public void start() {
        if (!open) {
            throw new IllegalStateException("Clip not open.");
        }
        running = true;
        System.out.println("[sound stand-in] " + format + ", " + getMicrosecondLength() / 1000 + " ms");
    }

    @Override
    public void stop() {
        running = false;
    }

    @Override
    public void close() {
        running = false;
        open = false;
        data = null;
    }

    @Override
    public boolean isOpen() {
        return open;
    }

    @Override
    public boolean isRunning() {
        return running;
    }

    @Override
    public boolean isActive() {
        return running;
    }

    @Override
    public AudioFormat getFormat() {
        return format;
    }

    @Override
    public int getFrameLength() {
        return open ? frameLength : AudioSystem.NOT_SPECIFIED;
    }

    @Override
    public long getMicrosecondLength() {
        return open ? (long) (frameLength * 1_000_000L / format.getFrameRate()) : AudioSystem.NOT_SPECIFIED;
    }

    /**
     * Positions are ignored here and read back as 0, unlike a real Clip, which moves its playback
     * position.
     */
    @Override
    public void setFramePosition(int frames) {
    }

    @Override
    public void setMicrosecondPosition(long microseconds) {
    }

    @Override
    public void setLoopPoints(int start, int end) {
    }

    /**
     * The count is ignored and the clip starts once, unlike a real Clip, which repeats its loop
     * points count more times.
     */
    @Override
    public void loop(int count) {
        start();
    }

    @Override
    public void drain() {
    }

    @Override
    public void flush() {
    }

    @Override
    public int getBufferSize() {
        return data == null ? 0 : data.length;
    }

    @Override
    public int available() {
        return 0;
    }

    @Override
    public int getFramePosition() {
        return 0;
    }

    @Override
    public long getLongFramePosition() {
        return 0;
    }

    @Override
    public long getMicrosecondPosition() {
        return 0;
    }

    @Override
    public float getLevel() {
        return AudioSystem.NOT_SPECIFIED;
    }

    @Override
    public Line.Info getLineInfo() {
        return new DataLine.Info(Clip.class, format);
    }

    @Override
    public void open() throws LineUnavailableException {
        throw new IllegalArgumentException("A clip opens with its sound.");
    }
}
