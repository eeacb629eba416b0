package sound;

import javax.sound.sampled.Mixer;
import javax.sound.sampled.spi.MixerProvider;

/**
 * STAND-IN for a sound device, for machines that have none. Registered in
 * META-INF/services, it offers one mixer whose clips read their sound and print a line instead
 * of playing it. It is on the classpath of the tests and of the run with -Psound-stub only.
 */
public class StubMixerProvider extends MixerProvider {

    @Override
    public Mixer.Info[] getMixerInfo() {
        return new Mixer.Info[] {StubMixer.INFO};
    }

    @Override
    public Mixer getMixer(Mixer.Info info) {
        if (!StubMixer.INFO.equals(info)) {
            throw new IllegalArgumentException("Not this provider's mixer: " + info);
        }
        return new StubMixer();
    }
}
