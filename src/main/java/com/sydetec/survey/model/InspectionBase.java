/*
 * An empty model type that declares no fields or methods.
 */
package com.sydetec.survey.model;

public class InspectionBase {
}
