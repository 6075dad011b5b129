package app.example;

/** One stage of the bit-slice network: it rewrites the words of the CipherState it was built with. */
interface BlockTransform {
    void permute(byte[] input, byte[] output);
}
