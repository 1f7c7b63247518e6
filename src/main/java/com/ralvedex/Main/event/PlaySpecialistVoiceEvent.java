package com.ralvedex.Main.event;

/**
 * description  专-康-护中心预约完成后，播放声音提示的Event
 */
public class PlaySpecialistVoiceEvent {
}
