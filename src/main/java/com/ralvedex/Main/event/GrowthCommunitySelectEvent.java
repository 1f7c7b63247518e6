package com.ralvedex.Main.event;

/**
 * description  成长社区从最外层到最内层选择
 */
public class GrowthCommunitySelectEvent {
}
