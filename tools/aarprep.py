#!/usr/bin/env python3
"""Turns the AARs of android-libs into a class dir and res dirs for aapt.
Args: AAR_DIR OUT_DIR CLASSES_DIR. Unzips each AAR to OUT_DIR/<name>/, rewrites its res for aapt v1
(fixres.py), extracts classes.jar and libs/*.jar into CLASSES_DIR, and writes OUT_DIR/resdirs.txt
(largest R.txt first, so a dependent comes before its dependency) and OUT_DIR/packages.txt."""
import os, re, subprocess, sys, zipfile
aar_dir, out, classes = sys.argv[1:4]
here = os.path.dirname(os.path.abspath(__file__))
attrs = os.path.join(here, '..', 'android-libs', 'target', 'api29-attrs.txt')
dump = subprocess.run(['aapt', 'dump', 'resources', '/usr/share/android-framework-res/framework-res.apk'],
                      capture_output=True, text=True).stdout
open(attrs, 'w').write('\n'.join(sorted(set(re.findall(r'spec resource 0x0101\S* android:attr/(\w+)', dump)))))
os.makedirs(classes, exist_ok=True)
resdirs, packages = [], []
services = {}
def extract_jar(zf):
    for n in zf.namelist():
        if n.endswith('/') or n in ('META-INF/MANIFEST.MF',) or re.match(r'META-INF/.*\.(SF|RSA|DSA|EC)$', n): continue
        data = zf.read(n)
        if n.startswith('META-INF/services/'):
            services[n] = services.get(n, b'') + data + b'\n'; continue
        p = os.path.join(classes, n); os.makedirs(os.path.dirname(p), exist_ok=True)
        open(p, 'wb').write(data)
for f in sorted(os.listdir(aar_dir)):
    if not f.endswith('.aar'): continue
    d = os.path.join(out, f[:-4])
    with zipfile.ZipFile(os.path.join(aar_dir, f)) as z: z.extractall(d)
    for root, _, files in os.walk(d):
        for j in files:
            if j.endswith('.jar'):
                with zipfile.ZipFile(os.path.join(root, j)) as z: extract_jar(z)
    res = os.path.join(d, 'res'); rtxt = os.path.join(d, 'R.txt')
    size = os.path.getsize(rtxt) if os.path.exists(rtxt) else 0
    if os.path.isdir(res) and os.listdir(res):
        subprocess.run([sys.executable, os.path.join(here, 'fixres.py'), res], check=True)
        resdirs.append((size, os.path.abspath(res)))
    if size:
        m = re.search(r'package="([^"]+)"', open(os.path.join(d, 'AndroidManifest.xml'), encoding='utf-8').read())
        if m and m.group(1) not in packages: packages.append(m.group(1))
for n, data in services.items():
    p = os.path.join(classes, n); os.makedirs(os.path.dirname(p), exist_ok=True); open(p, 'wb').write(data)
open(os.path.join(out, 'resdirs.txt'), 'w').write('\n'.join(r for _, r in sorted(resdirs, reverse=True)) + '\n')
open(os.path.join(out, 'packages.txt'), 'w').write(':'.join(packages))
