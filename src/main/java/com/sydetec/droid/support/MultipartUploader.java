/*
 * Posts one file as a browser-compatible multipart part named paramName. It returns the response
 * body on HTTP 200, null on any other status, or "failed: " plus the exception text. On failure
 * the exception is also stored on the FeedbackResult, reported and traced. The finisher and the
 * trace's record of the callback run in finally, whatever the outcome.
 */
package com.sydetec.droid.support;

import java.io.File;
import java.io.InputStream;
import java.util.Map;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.mime.HttpMultipartMode;
import org.apache.http.entity.mime.MultipartEntityBuilder;
import org.apache.http.entity.mime.content.FileBody;
import org.apache.http.impl.client.DefaultHttpClient;

import com.sydetec.analytics.codes.TrackingErrorCode;
import com.sydetec.util.IoUtils;

public class MultipartUploader {

    public static String uploadFile(String uploadUrl, Map metaData, String paramName, File file, String mimeType, ProgressListener callback, UploadFinisher finisher, FeedbackResult result) {
        String ret = null;
        UploadTrace trace = new UploadTrace("upload");
        try {
            HttpClient httpClient = new DefaultHttpClient();
            HttpPost postRequest = new HttpPost(uploadUrl);

            MultipartEntityBuilder builder = MultipartEntityBuilder.create();
            // BROWSER_COMPATIBLE mode writes only the Content-Disposition and Content-Type part
            // headers, as web browsers do.
            builder.setMode(HttpMultipartMode.BROWSER_COMPATIBLE);
            FileBody fileBody = new FileBody(file);
            builder.addPart(paramName, fileBody);
            HttpEntity httpEntity = builder.build();
            postRequest.setEntity(httpEntity);
            HttpResponse httpResponse = httpClient.execute(postRequest);
            int statusCode = httpResponse.getStatusLine().getStatusCode();
            if(statusCode!=200) {
                // A non-200 body is consumed and discarded so the connection is released; ret
                // stays null.
                httpResponse.getEntity().consumeContent(); 
            }else {
                InputStream entity = httpResponse.getEntity().getContent();
                ret = IoUtils.readString(entity, true);
                httpResponse.getEntity().consumeContent();
            }
        }catch(Throwable t) {
            t.printStackTrace();
            result.setError(t);
            TrackingErrorCode.ERROR_SENDING_DATA.reporter.report( t );
            trace.record(t);
            ret = "failed: "+t.toString();
        }finally {
            // The finisher always receives null, on success and on failure alike.
            finisher.finish(null);
            trace.record(callback);
        }
        return ret;
    }
    
}
