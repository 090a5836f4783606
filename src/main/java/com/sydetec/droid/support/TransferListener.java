package com.sydetec.droid.support;

/** The listener that HttpFetcher transfers and uploads are given. */
public class TransferListener implements ProgressListener {
}
