/*
 * Declares an event with no payload, so its type alone is the signal.
 */
package com.quatetia.event

class EmptyEvent
