/*
 * Wraps a response as rtn, a Content holding a RespHead and a typed body. The getters reach
 * through rtn to expose the code, message, success flag and data.
 */
package com.ralvedex.Main.data.model;

import java.io.Serializable;

public class Resp<T> implements Serializable {

    private Content<T> rtn;

    /**
     * Reads rtn and its head without null checks, so a response missing either throws
     * NullPointerException. The same holds for getMessage and isSuccessful, and for getData when
     * rtn is missing.
     */
    public String getCode() {
        return rtn.getHead().getValue();
    }

    public T getData() {
        return rtn.getBody();
    }

    public String getMessage() {
        return rtn.getHead().getDes();
    }

    public Content<T> getRtn() {
        return rtn;
    }

    public boolean isSuccessful() {
        return rtn.getHead().isSuccessful();
    }

    public void setRtn(Content<T> rtn) {
        this.rtn = rtn;
    }

    /**
     * Being Serializable, its body and head must also be serializable at serialization time, or
     * Java serialization throws NotSerializableException.
     */
    public static class Content<B> implements Serializable {
        private RespHead head;
        private B body;

        /**
         * Private, yet Resp.getData can call it, because an enclosing class may access the private
         * members of its nested class.
         */
        private B getBody() {
            return body;
        }

        public RespHead getHead() {
            return head;
        }

        public void setBody(B body) {
            this.body = body;
        }

        public void setHead(RespHead head) {
            this.head = head;
        }
    }
}
