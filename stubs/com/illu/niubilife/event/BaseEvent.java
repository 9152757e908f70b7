package com.illu.niubilife.event;

/**
 * Stand-in for the niubilife library's event base class, which no registry serves: an event
 * that EventBusUtil posts.
 */
public class BaseEvent<T> {
}
