/*
 * Marker interface with no members; implementing it adds no behavior.
 */
package com.sydetec.survey.model;

public interface SurveyEntity {
}
