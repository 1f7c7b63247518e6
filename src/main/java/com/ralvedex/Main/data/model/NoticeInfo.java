/*
 * Wraps one Notice; Notice is non-static, so creating it needs an enclosing NoticeInfo.
 */
package com.ralvedex.Main.data.model;

public class NoticeInfo {

	public Notice notice;

	public class Notice {
		public long createTime;
		public String content;
		public String liveId;
		public String id;
		public String noticeType;
		public String title;
	}
}
