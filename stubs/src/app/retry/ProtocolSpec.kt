// Stand-in for the Protrux BLE library's description of a channel's frame format.
package app.retry

interface ProtocolSpec
