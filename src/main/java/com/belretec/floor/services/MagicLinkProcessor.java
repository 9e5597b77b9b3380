/*
 * Entry point for handling a magic link together with a public key; outcomes come back through
 * MagicLinkProcessorImpl.MagicLinkCallback.
 */
package com.belretec.floor.services;

public interface MagicLinkProcessor {

  void processMagicLink(String link, String publicKey, MagicLinkProcessorImpl.MagicLinkCallback callback);
}
