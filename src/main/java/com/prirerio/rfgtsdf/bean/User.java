/*
 * Minimal entity whose table UserDao creates and drops together with HISTORY_BEAN.
 */
package com.prirerio.rfgtsdf.bean;

/** greenDAO entity with only an id (UserDao's entity). */
public class User {

    private Long id;

    public User() {
    }

    public User(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
