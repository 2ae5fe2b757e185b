/*
 * Stand-in for the COS upload library (com.tencent.cos.model): an upload's outcome; resource_path
 * is where the stored copy lies. Written from the app's calls.
 */
package com.tencent.cos.model;

public class PutObjectResult extends COSResult {
    public String resource_path;
}
