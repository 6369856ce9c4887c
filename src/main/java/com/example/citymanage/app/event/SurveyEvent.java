package com.example.citymanage.app.event;

/**
 * Posted when an option of a radio or check-box question is picked; questionId names the question,
 * so the survey page checks its jump and quota rules for that question only.
 */
public class SurveyEvent {
    /**
     * Fixed at construction; receivers read it to limit the rule check to this question.
     */
    private String questionId;

    public SurveyEvent(String questionId) {
        this.questionId = questionId;
    }

    public String getQuestionId() {
        return questionId;
    }
}
