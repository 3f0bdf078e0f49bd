/*
 * Empty package-private class with no fields or methods.
 */
package net.lorrivel;

class Placeholder {
}
