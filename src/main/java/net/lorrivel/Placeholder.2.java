package net.lorrivel;

/**
 * Has no fields or methods; nothing in it runs.
 */
class Placeholder {

}
