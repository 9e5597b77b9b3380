/*
 * Exception signalling denied consent; it carries no message or cause.
 */
package com.belretec.floor.models

class ConsentDeniedException() : Exception()
