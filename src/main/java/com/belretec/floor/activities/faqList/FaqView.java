package com.belretec.floor.activities.faqList;

/**
 * The FAQ list screen as its binding holds it.
 */
public interface FaqView {
}
