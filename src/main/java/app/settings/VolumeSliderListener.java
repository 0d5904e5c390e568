/*
 * Slider callback that sets the volume of one audio stream from the slider value, with the stream
 * chosen by the number given at construction. Values are truncated to int and passed with no
 * flags, so no volume panel or sound accompanies the change.
 */
package app.settings;

import android.media.AudioManager;

import com.google.android.material.slider.Slider;

import properties.PrefEntry;

import checks.NullChecks;

public final class VolumeSliderListener implements sliders.SliderListener {

    public final int streamType;
    public final AudioManager audioManager;

    public VolumeSliderListener(AudioManager audioManager, int streamType) {
        this.streamType = streamType;
        this.audioManager = audioManager;
    }

    @Override
    public final void onValueChange(Object slider, float value, boolean fromUser) {
        applyVolume((Slider) slider, value);
    }

    // maps the slider kind to an audio stream: 0 alarm, 1 music, 2 voice call, 3 notification, else ring
    public final void applyVolume(Slider slider, float value) {
        int streamType = this.streamType;
        AudioManager audioManager = this.audioManager;

        // Any streamType outside 0 to 3, negative values included, falls to the ring stream.
        switch (streamType) {
            case 0 -> {
                PrefEntry[] delegatedProperties = ShortcutSettingsFragment.delegatedProperties;
                NullChecks.checkParameterNotNull(audioManager, "$audioManager");
                // A value of 5.7 sets the alarm stream to level 5.
                audioManager.setStreamVolume(AudioManager.STREAM_ALARM, (int) value, 0);
            }
            case 1 -> {
                PrefEntry[] delegatedProperties = ShortcutSettingsFragment.delegatedProperties;
                NullChecks.checkParameterNotNull(audioManager, "$audioManager");
                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, (int) value, 0);
            }
            case 2 -> {
                PrefEntry[] delegatedProperties = ShortcutSettingsFragment.delegatedProperties;
                NullChecks.checkParameterNotNull(audioManager, "$audioManager");
                audioManager.setStreamVolume(AudioManager.STREAM_VOICE_CALL, (int) value, 0);
            }
            case 3 -> {
                PrefEntry[] delegatedProperties = ShortcutSettingsFragment.delegatedProperties;
                NullChecks.checkParameterNotNull(audioManager, "$audioManager");
                audioManager.setStreamVolume(AudioManager.STREAM_NOTIFICATION, (int) value, 0);
            }
            default -> {
                PrefEntry[] delegatedProperties = ShortcutSettingsFragment.delegatedProperties;
                NullChecks.checkParameterNotNull(audioManager, "$audioManager");
                audioManager.setStreamVolume(AudioManager.STREAM_RING, (int) value, 0);
            }
        }

    }
}
