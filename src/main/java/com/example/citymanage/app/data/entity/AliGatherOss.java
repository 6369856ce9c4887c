package com.example.citymanage.app.data.entity;

import java.io.Serializable;

/**
 * STS credentials and target folder for an upload to Aliyun OSS; filePath or zipPath is
 * the object key prefix the file name is added to.
 */
public class AliGatherOss implements Serializable {
    /**
     * The file name is added to filePath or zipPath to make the object key.
     */
    private String filePath;
    private String zipPath;
    private String prefix;
    /**
     * Every field must stay Serializable, the nested token bean included, or serializing an
     * AliGatherOss throws NotSerializableException.
     */
    private OssTokenBean ossToken;

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getZipPath() {
        return zipPath;
    }

    public void setZipPath(String zipPath) {
        this.zipPath = zipPath;
    }

    public String getPrefix() {
        return prefix;
    }

    public void setPrefix(String prefix) {
        this.prefix = prefix;
    }

    public OssTokenBean getOssToken() {
        return ossToken;
    }

    public void setOssToken(OssTokenBean ossToken) {
        this.ossToken = ossToken;
    }

    /**
     * Temporary OSS key pair, security token and bucket.
     */
    public static class OssTokenBean implements Serializable {
        private String bucket;
        private String keyId;
        /**
         * keyId, keySecret and token are temporary STS credentials that only work together. A
         * stored instance stops working once they expire.
         */
        private String keySecret;
        private String token;

        public String getBucket() {
            return bucket;
        }

        public void setBucket(String bucket) {
            this.bucket = bucket;
        }

        public String getKeyId() {
            return keyId;
        }

        public void setKeyId(String keyId) {
            this.keyId = keyId;
        }

        public String getKeySecret() {
            return keySecret;
        }

        public void setKeySecret(String keySecret) {
            this.keySecret = keySecret;
        }

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }
    }
}
