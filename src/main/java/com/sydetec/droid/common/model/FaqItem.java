/*
 * Immutable question-and-answer pair: both strings are fixed by the constructor and only read back
 * afterwards.
 */
package com.sydetec.droid.common.model;

public class FaqItem {
	private final String question;
	private final String answer;

	public FaqItem(String question, String answer) {
		this.question = question;
		this.answer = answer;
	}

	public String getQuestion() {
		return question;
	}

	public String getAnswer() {
		return answer;
	}
}
